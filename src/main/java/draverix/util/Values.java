package draverix.util;

import java.util.Hashtable;

/**
 * Values.java
 * 
 * @description: The values kept under one key, by field.
 * 
 */

public class Values extends Hashtable {
}

/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.commonapi;

import java.io.Serializable;

public interface Message extends Serializable {
	int getPriority();
}

/* Stand-in for FreePastry: only what the draverix messaging package calls. */
package rice.p2p.commonapi;

public interface Id {
}

// Stand-in for the vpoint.ads network: one ad, as handed to the listener's callbacks.
package vpoint.ads.obj;

public class Ads {
}

// Stand-in for the vpoint.ads network: the ad filter given to VpointAd.init (unused, nothing is served).
package vpoint.ads;

public class AdFilter {

	public AdFilter(String first, String second, String third) {
	}
}

/*
 * Supplies two fixed route strings through RoutePaths: the home route returns routeKey and the
 * video-list route returns destinationKey.
 */
package live.unlock;

import app.navigation.RoutePaths;

public final class LiveUnlockKeys implements RoutePaths {
	public static final LiveUnlockKeys instance = new LiveUnlockKeys();
	public static final String routeKey = "live_unlock_route";
	public static final String destinationKey = "live_unlock_destination";

	@Override
	public String getHomeRoute() {
		return routeKey;
	}

	@Override
	public String getVideoListRoute() {
		return destinationKey;
	}
}

/*
 * Returns the first building the current user can access, as reported by the user manager
 * delegate.
 */
package lift.access;

import com.alromex.net.bean.UserManagerDelegate;
import com.alromex.net.bean.user.BuildingBean;

public final class UserBuildingProvider implements BuildingProvider {
    @Override
    public BuildingBean getBuilding() {
        return UserManagerDelegate.getFirstBuildingWithAccess();
    }
}

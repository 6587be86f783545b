/*
 * Supplies one building bean to callers through a single lookup method.
 */
package lift.access;

import com.alromex.net.bean.user.BuildingBean;

public interface BuildingProvider {
    BuildingBean getBuilding();
}

/*
 * Result of an HR user search: a user summary plus a list of BuildingBean entries, each with its
 * own company list. removeExtraBuildingsAndCompanies prunes that list in place down to one
 * building and one company. getBuildings swaps a null list for an empty one, so the pruning never
 * starts on null.
 */
package com.alromex.net.model.response.functional_admin;

import com.alromex.net.bean.user.BuildingBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchHrUserResp {
    private List<BuildingBean> buildings;
    private UserResp user;

    public List<BuildingBean> getBuildings() {
        if (buildings == null) {
            buildings = new ArrayList<>();
        }
        return buildings;
    }

    /**
     * Keeps a building only if its id equals buildingId and it still has at least one company
     * whose id equals companyId; inside a kept building, every other company is dropped. Example:
     * buildings A{c1,c2} and B{c1} with ("A","c1") leave A{c1}, while ("A","c3") leaves an empty
     * list. A matching building whose company list is null is removed too. Removal goes through
     * the iterator so the list can shrink safely during the loop.
     */
    public void removeExtraBuildingsAndCompanies(String buildingId, String companyId) {
        Iterator<BuildingBean> buildingsIterator = getBuildings().iterator();
        while (buildingsIterator.hasNext()) {
            BuildingBean buildingBean = buildingsIterator.next();
            // buildingId is the argument to equals, so a null buildingId simply fails to match,
            // but a building whose own id is null throws NullPointerException.
            if (buildingBean.getId().equals(buildingId) && buildingBean.getCompanies() != null) {
                // Filters the building's own company list in place, so the BuildingBean objects
                // the caller holds change as well.
                buildingBean.getCompanies().removeIf(company -> !company.getId().equals(companyId));
                if (buildingBean.getCompanies().isEmpty()) {
                    buildingsIterator.remove();
                }
            } else {
                buildingsIterator.remove();
            }
        }
    }

    public UserResp getUser() {
        return user;
    }


    public static class UserResp {
        private String id;
        private String loginEmail;
        private String userName;
        private boolean virtualAccessCard;
        private String workEmail;

        public String getId() {
            return id;
        }

        public String getLoginEmail() {
            return loginEmail;
        }

        public String getUserName() {
            return userName;
        }

        public String getWorkEmail() {
            return workEmail;
        }

        public boolean isVirtualAccessCard() {
            return virtualAccessCard;
        }
    }
}

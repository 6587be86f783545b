package userdata;

import building.Building;

/** Gives the building the user works in now (the one the company screens act on). */
public interface UserBuildingProvider {
    Building getSelectedUserBuilding();
}

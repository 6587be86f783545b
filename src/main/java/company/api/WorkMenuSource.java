/*
 * Takes two lists of WorkMenu in updateMenus and exposes a WorkArrangementMenu tree through
 * getMenuTree.
 */
package company.api;

import com.zenneto.citynexus.company.model.WorkMenu;

import java.util.List;

import app.company.payload.WorkArrangementMenu;

public interface WorkMenuSource {

    void updateMenus(List<? extends WorkMenu> companyMenuByBuildId, List<? extends WorkMenu> companyMenuByBuildId2);

    WorkArrangementMenu getMenuTree();
}

/*
 * Builds the Epoxy list of authorised users, grouped under six fixed roles. setData groups the
 * incoming users by role name into a new map, replaces the stored map and schedules a model build.
 * buildModels then walks the fixed role list in its own order and adds, for each role, a header,
 * then either its users or a hint, then a divider. A tap on a header passes the role's value to
 * goAddUser, and a tap on a user passes the user's id to goDetails.
 */
package com.zenneto.citynexus.functional_admins.authorised.controller;

import android.view.View;

import androidx.annotation.StringRes;

import payload.AuthorisedUser;
import app.resources11.StringIds;

import authorised.model.AuthorisedHeaderModelBase;
import authorised.model.AuthorisedHeaderModel;
import authorised.model.AuthorisedHintModel;
import authorised.model.AuthorisedUserModel;
import authorised.model.AuthorisedUserModelBase;
import authorised.model.VerticalDividerModel;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.AsyncEpoxyController;
import com.zenneto.citynexus.company.model.RoleName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AuthorisedController extends AsyncEpoxyController {

    private final Function1<String, Unit> goAddUser;
    private final Function1<String, Unit> goDetails;
    /**
     * Fixed display order of the sections; users whose role is not in this list are grouped but
     * never shown.
     */
    private final List<RoleItem> roles;
    /**
     * Maps a role name to that role's users; starts empty, so nothing is built until setData runs,
     * and is replaced as a whole rather than changed in place.
     */
    private Map<String, ? extends List<AuthorisedUser>> data;

    /**
     * One section's role name with the string resources for its header and hint; equals and
     * hashCode both use all three fields.
     */
    public static final class RoleItem {
        public final int hint;
        public final int header;
        public final String roleName;

        public RoleItem(String roleName, @StringRes int header, @StringRes int hint) {
            Intrinsics.checkNotNullParameter(roleName, "roleName");

            this.roleName = roleName;
            this.header = header;
            this.hint = hint;
        }

        public final int getHeader() {
            return this.header;
        }

        public final int getHint() {
            return this.hint;
        }

        public final String getRoleName() {
            return this.roleName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RoleItem)) {
                return false;
            }
            RoleItem item = (RoleItem) obj;
            if (!Intrinsics.areEqual(this.roleName, item.roleName)) {
                return false;
            }
            if (this.header != item.header) {
                return false;
            }
            return this.hint == item.hint;
        }

        @Override
        public int hashCode() {
            // Mixes roleName, header and hint with a factor of 31; for example roleName hash 1,
            // header 2 and hint 3 give (2 + 1*31)*31 + 3 = 1026.
            return ((Integer.hashCode(this.header) + (this.roleName.hashCode() * 31)) * 31) + Integer.hashCode(this.hint);
        }

        @Override
        public String toString() {
            return "RolesVo(roleName=" + this.roleName + ", header=" + this.header + ", hint=" + this.hint + ")";
        }
    }

    public AuthorisedController(Function1<? super String, Unit> goDetails, Function1<? super String, Unit> goAddUser) {
        Intrinsics.checkNotNullParameter(goDetails, "goDetails");
        Intrinsics.checkNotNullParameter(goAddUser, "goAddUser");
        this.goDetails = (Function1<String, Unit>) goDetails;
        this.goAddUser = (Function1<String, Unit>) goAddUser;
        // Each item stores the enum's name(), so onAddUserClick can turn it back with
        // RoleName.valueOf.
        this.roles = CollectionsKt.listOf(new RoleItem[]{new RoleItem(RoleName.DECISION_MAKER.name(), StringIds.hv_decision_maker, StringIds.hv_finance_desc), new RoleItem(RoleName.FINANCE.name(), StringIds.hv_finance, StringIds.hv_finance_desc), new RoleItem(RoleName.MARKETING.name(), StringIds.hv_marketing, StringIds.hv_marketing_desc), new RoleItem(RoleName.OPERATION.name(), StringIds.hv_operations, StringIds.hv_operations_desc), new RoleItem(RoleName.LEASING.name(), StringIds.hv_leasing, StringIds.hv_leasing_desc), new RoleItem(RoleName.HR_ADMIN.name(), StringIds.hv_hr_company_admin, StringIds.hv_hr_company_admin_desc)});
        this.data = MapsKt.emptyMap();
    }

    private final void showData() {
        // An empty map, including one left by setData with an empty list, builds no models at all,
        // not even the role headers.
        if (!this.data.isEmpty()) {
            for (RoleItem item : this.roles) {
                List<AuthorisedUser> list = this.data.get(item.getRoleName());
                AuthorisedHeaderModel headerModel = new AuthorisedHeaderModel();
                headerModel.setText(item.getRoleName());
                headerModel.setTextRes(item.getHeader());
                // Lists in the map are created only when a user is added to them, so this is true
                // exactly when the role has no users.
                headerModel.setShouldShowAddUser(list == null || list.isEmpty());
                headerModel.setClickListener((model, holder, view, position) -> onAddUserClick(this, item, model, holder, view, position));
                add(headerModel);
                // A role with no users gets its hint row in place of user rows, and its header
                // also offers the add-user action.
                if (list != null) {
                    for (AuthorisedUser authorisedUser : list) {
                        AuthorisedUserModel userModel = new AuthorisedUserModel();
                        userModel.setText(authorisedUser.getId());
                        String name = authorisedUser.getName();
                        // A missing name or email is shown as empty text rather than passed on as
                        // null.
                        if (name == null) {
                            name = "";
                        }
                        userModel.setName(name);
                        String email = authorisedUser.getEmail();
                        if (email == null) {
                            email = "";
                        }
                        userModel.setEmail(email);
                        userModel.setClickListener((model, holder, view, position) -> onUserClick(this, authorisedUser, model, holder, view, position));
                        add(userModel);
                    }
                } else {
                    AuthorisedHintModel hintModel = new AuthorisedHintModel();
                    hintModel.setText(item.getRoleName() + "hint");
                    hintModel.setTextRes(item.getHint());
                    add(hintModel);
                    Unit unit = Unit.INSTANCE;
                }
                // Every section, with or without users, ends in a divider.
                VerticalDividerModel dividerModel = new VerticalDividerModel();
                dividerModel.setText(item.getRoleName());
                add(dividerModel);
            }
        }
    }

    private static final void onAddUserClick(AuthorisedController controller, RoleItem role, AuthorisedHeaderModel model, AuthorisedHeaderModelBase.Holder holder, View view, int position) {

        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(role, "$role");
        // The role's name (as the role list names it), not the header text, is passed on to adding a user.
        controller.goAddUser.invoke(RoleName.valueOf(role.getRoleName()).getValue());
    }

    private static final void onUserClick(AuthorisedController controller, AuthorisedUser authorisedUser, AuthorisedUserModel model, AuthorisedUserModelBase.Holder holder, View view, int position) {

        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(authorisedUser, "$bean");
        controller.goDetails.invoke(authorisedUser.getId());
    }

    public final void setData(List<AuthorisedUser> data) {

        Intrinsics.checkNotNullParameter(data, "data");
        // Group the users by the name of their role.
        Map<String, List<AuthorisedUser>> grouped = new LinkedHashMap<>();
        // Grouping keeps the input order of users within each role; the order of the sections
        // comes from roles, not from this map.
        for (AuthorisedUser authorisedUser : data) {
            String name = authorisedUser.getRole().name();
            List<AuthorisedUser> users = grouped.get(name);
            if (users == null) {
                users = new ArrayList<>();
                grouped.put(name, users);
            }
            users.add(authorisedUser);
        }
        this.data = grouped;
        // Rebuilds after a 30 ms delay rather than at once, and buildModels then reads the new
        // map.
        requestDelayedModelBuild(30);
    }

    @Override
    public void buildModels() {
        showData();
    }
}

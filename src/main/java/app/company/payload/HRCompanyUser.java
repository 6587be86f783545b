/*
 * A reduced view of a company user: id, name, two emails, card flag and status, with every
 * reference field required non-null. Only id, userName, workEmail and status have getters.
 * loginEmail and virtualAccessCard are reachable only through their public fields, yet they still
 * take part in equals, hashCode and toString.
 */
package app.company.payload;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import kotlin.jvm.internal.Intrinsics;

public final class HRCompanyUser extends CompanyUserBase {
    public final String id;

    public final String userName;

    public final String workEmail;

    public final String loginEmail;

    public final boolean virtualAccessCard;

    public final CompanyUserStatus status;

    /**
     * Five reference checks run before any assignment; virtualAccessCard is primitive and needs
     * none.
     */
    public HRCompanyUser(String id, String userName, String workEmail, String loginEmail, boolean virtualAccessCard, CompanyUserStatus status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(loginEmail, "loginEmail");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.userName = userName;
        this.workEmail = workEmail;
        this.loginEmail = loginEmail;
        this.virtualAccessCard = virtualAccessCard;
        this.status = status;
    }

    public String getId() {
        return this.id;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getWorkEmail() {
        return this.workEmail;
    }

    public final CompanyUserStatus getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "HRCompanyUser(id=" + this.id + ", userName=" + this.userName + ", workEmail=" + this.workEmail + ", loginEmail=" + this.loginEmail + ", virtualAccessCard=" + this.virtualAccessCard + ", status=" + this.status + ')';
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all six fields in declaration order; the card flag adds 1 or 0
        // at its step.
        return ((((this.id.hashCode() * 31 + this.userName.hashCode()) * 31 + this.workEmail.hashCode()) * 31 + this.loginEmail.hashCode()) * 31 + (this.virtualAccessCard ? 1 : 0)) * 31 + this.status.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HRCompanyUser)) {
            return false;
        }
        HRCompanyUser hRCompanyUser = (HRCompanyUser) o;
        if (!Intrinsics.areEqual(this.id, hRCompanyUser.id))
            return false;
        if (!Intrinsics.areEqual(this.userName, hRCompanyUser.userName))
            return false;
        if (!Intrinsics.areEqual(this.workEmail, hRCompanyUser.workEmail))
            return false;
        if (!Intrinsics.areEqual(this.loginEmail, hRCompanyUser.loginEmail))
            return false;
        if (this.virtualAccessCard != hRCompanyUser.virtualAccessCard)
            return false;
        // status is compared by identity, as the last check before returning true.
        if (this.status != hRCompanyUser.status)
            return false;
        return true;
    }
}

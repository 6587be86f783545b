package app.company.payload;

/**
 * A person of a company as the company screens list them (HRCompanyUser) or show them
 * (CompanyUserDetail): each has a name and a work e-mail.
 */
public abstract class CompanyUserBase {
    public abstract String getUserName();

    public abstract String getWorkEmail();
}

package com.zenneto.citynexus.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Seed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenneto.citynexus.company.model.RoleName;
import companyrepo.CompanyRepository;
import com.zenneto.citynexus.company.repository.datasource.UserDataSourceImpl;

import org.junit.After;
import org.koin.java.KoinJavaComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Program;

/** The company rules the company screens rest on: which roles the user holds, which companies they may administer. */
@RunWith(RobolectricTestRunner.class)
public class CompanyRulesTest {
    private Program program;

    @After
    public void stop() {
        program.stop();
    }

    private void signInHolding(String... moduleNames) throws Exception {
        program = Program.start();
        program.giveTheCompanyRole("Staff", moduleNames);
        program.signIn();
    }

    @Test
    public void allRolesMeansEachOfThemAndAnyOfThemIsNotEnough() throws Exception {
        signInHolding("Finance");
        UserDataSourceImpl companies = new UserDataSourceImpl();
        assertTrue(companies.hasAllRoles(RoleName.FINANCE));
        assertFalse(companies.hasAllRoles(RoleName.FINANCE, RoleName.MARKETING));
    }

    @Test
    public void onlyADecisionMakerOrFinanceHolderAdministersTheCompany() throws Exception {
        signInHolding("Marketing");
        assertTrue(((CompanyRepository) KoinJavaComponent.get(CompanyRepository.class)).getUserCompanies().isEmpty());
        program.stop();

        signInHolding("Finance");
        assertEquals("crm-company-1", ((CompanyRepository) KoinJavaComponent.get(CompanyRepository.class)).getUserCompanies().get(0).getCompanyId());
    }
}

/*
 * Combines the lease, company, building and user Koin modules into one module, so loading it
 * registers all four sets of definitions.
 */
package com.zenneto.citynexus.functional_admins.di

import com.zenneto.citynexus.building.di.buildingModule
import com.zenneto.citynexus.company.di.companyModule
import com.zenneto.citynexus.lease.di.leaseModule
import com.zenneto.citynexus.user.di.userModule
import org.koin.dsl.module

val functionalAdminsModule = module {
    includes(leaseModule , companyModule , buildingModule ,userModule)
}

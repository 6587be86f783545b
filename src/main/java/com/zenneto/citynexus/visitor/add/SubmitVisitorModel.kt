/*
 * Serves the submit-visitor presenter's data calls by delegating to two repositories that Koin
 * injects lazily.
 */
package com.zenneto.citynexus.visitor.add

import com.zenneto.citynexus.user.repository.UserRepository
import guest.ISubmitVisitorModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import visitor.AddVisitor
import repository.VisitorRepository

class SubmitVisitorModel : ISubmitVisitorModel, KoinComponent {

    /**
     * Resolved from Koin the first time it is read, not when the model is built.
     */
    private val userRepository by inject<UserRepository>()
    private val visitorRepository by inject<VisitorRepository>()

    override fun fetchCountries() = userRepository.getCountryCodes()

    override fun submitVisitor(addVisitorReqList: List<AddVisitor>) = visitorRepository.addVisitors(addVisitorReqList)
}

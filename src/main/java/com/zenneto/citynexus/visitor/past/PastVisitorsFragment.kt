package com.zenneto.citynexus.visitor.past

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api2.ResultLoadingObserver
import app.resources10.StringResources
import app.resources10.VisitorGuestMapper
import binder.ObservableBinder
import com.trello.rxlifecycle2.components.support.RxFragment
import com.zenneto.citynexus.visitor.VisitorAdapter
import com.zenneto.citynexus.visitor.VisitorGuestType
import com.zenneto.citynexus.visitor.VisitorPages
import com.zenneto.citynexus.visitor.databinding.FragmentVisitorsBinding
import org.koin.java.KoinJavaComponent
import repository.VisitorRepository
import visitor.Visitor

/**
 * The host's past invitations: a guest opens their invitation card, "invite again" a new
 * invitation to the same place; "No past invites" when there are none.
 */
class PastVisitorsFragment : RxFragment() {

    private val repository: VisitorRepository = KoinJavaComponent.get(VisitorRepository::class.java)
    private var binding: FragmentVisitorsBinding? = null
    private val adapter = VisitorAdapter(
        false,
        { vo -> VisitorPages.invite(requireActivity(), vo) },
        { guest -> VisitorPages.openInvitation(requireActivity(), guest) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVisitorsBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvVisitors.adapter = adapter
        binding.tvEmpty.setText(StringResources.hv_no_past_invites)
        binding.btnAddVisitor.setOnClickListener { VisitorPages.invite(requireActivity(), null) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ObservableBinder.bind(this, repository.pasts())
            .subscribe(object : ResultLoadingObserver<List<Visitor>>(requireContext()) {
                override fun onSuccess(data: List<Visitor>) {
                    val visitors = data.map { VisitorGuestMapper.toVisitorVo(it, VisitorGuestType.PAST) }
                    adapter.setItems(visitors)
                    binding?.tvEmpty?.visibility = if (visitors.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

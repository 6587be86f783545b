package com.zenneto.citynexus.e_voucher.repository

import app.voucher2.UserVoucher
import com.zenneto.citynexus.e_voucher.domain.BaseUserVouchersUseCase
import com.zenneto.citynexus.user.repository.UserRepository
import repository.VoucherRepository

/** The user's deals and rewards; a user not yet registered for e-vouchers is registered first. */
class MyDealsRepository(
    userRepository: UserRepository,
    private val voucherRepository: VoucherRepository,
) : BaseUserVouchersUseCase(userRepository) {

    override suspend fun fetchVouchers(): UserVoucher = voucherRepository.fetchDealVouchers()
}

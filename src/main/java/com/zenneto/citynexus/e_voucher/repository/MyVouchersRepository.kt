package com.zenneto.citynexus.e_voucher.repository

import app.voucher2.UserVoucher
import com.zenneto.citynexus.e_voucher.domain.BaseUserVouchersUseCase
import com.zenneto.citynexus.user.repository.UserRepository
import repository.VoucherRepository

/** The user's e-vouchers; a user not yet registered for e-vouchers is registered first. */
class MyVouchersRepository(
    userRepository: UserRepository,
    private val voucherRepository: VoucherRepository,
) : BaseUserVouchersUseCase(userRepository) {

    override suspend fun fetchVouchers(): UserVoucher = voucherRepository.fetchUserVouchers()
}

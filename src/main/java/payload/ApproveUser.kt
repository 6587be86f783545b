package payload

/** The approval of a pending account, under the name the company data source takes it by. */
typealias ApproveUser = app.company.payload.PendingApprovalRequest

package onboarding

/** The member-number screen under the name its collectors give it (RegistrationActions' fragment). */
typealias RegistrationFragment = MemberNumberFragment

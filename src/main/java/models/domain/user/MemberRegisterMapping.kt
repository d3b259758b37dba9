/*
 * Builds a MemberRegister from its result, blanking missing tokens and converting the user only
 * when one is present.
 */
@file:JvmName("MemberRegisterKt")

package models.domain.user

import models.result.user.MemberRegisterResult

fun MemberRegisterResult.toDomain(): MemberRegister {
    return MemberRegister(
        accessToken = accessToken.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        user = user?.toDomain()
    )
}

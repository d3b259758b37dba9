/*
 * Converts member data between the nullable MemberResult and the Member domain type, in both
 * directions. Reading a result replaces each missing text field with an empty string, each missing
 * number with 0 and each missing flag with false, except hasPhysicalPass, which falls back to
 * true. The three date fields are passed through as they are. Writing back copies every field
 * unchanged.
 */
@file:JvmName("MemberKt")

package models.domain.user

import models.result.user.MemberResult

/**
 * Nulls are not kept. A result with no idClub gives a Member whose idClub is 0, and toResult later
 * sends that 0 rather than null.
 */
fun MemberResult.toDomain(): Member {
    // A null hasPhysicalPass becomes true, so the member counts as holding a physical pass unless
    // the result says false. The other two flags default to false.
    return Member(
        memberSince = memberSince.orEmpty(),
        genderStr = genderStr.orEmpty(),
        mailAdherent = mailAdherent.orEmpty(),
        nomAdherent = nomAdherent.orEmpty(),
        numAdherent = numAdherent.orEmpty(),
        numAdherentSecret = numAdherentSecret.orEmpty(),
        statut = statut.orEmpty(),
        telephoneAdherent = telephoneAdherent.orEmpty(),
        nomClub = nomClub.orEmpty(),
        idClub = idClub ?: 0,
        codeAbo = codeAbo.orEmpty(),
        dateDernierPassage = dateDernierPassage,
        dateEffetDernierContrat = dateEffetDernierContrat,
        dateInscription = dateInscription,
        detailAbo = detailAbo.orEmpty(),
        idClubKleo = idClubKleo ?: 0,
        label = label.orEmpty(),
        nomAbo = nomAbo.orEmpty(),
        photoAdherent = photoAdherent.orEmpty(),
        statutId = statutId ?: 0,
        uidAdherent = uidAdherent ?: 0,
        value = value ?: 0,
        niveauFidelite = niveauFidelite ?: 0,
        solde = solde ?: 0,
        nbJourdernierPassage = nbJourdernierPassage ?: 0,
        nbJourDebutAbo = nbJourDebutAbo ?: 0,
        firstname = firstname.orEmpty(),
        lastname = lastname.orEmpty(),
        birthday = birthday.orEmpty(),
        gender = gender ?: 0,
        isFreemium = isFreemium ?: false,
        hasPhysicalPass = hasPhysicalPass ?: true,
        hasDematerializedPass = hasDematerializedPass ?: false,
    )
}

fun Member.toResult(): MemberResult {
    return MemberResult(
        memberSince = memberSince,
        genderStr = genderStr,
        mailAdherent = mailAdherent,
        nomAdherent = nomAdherent,
        numAdherent = numAdherent,
        numAdherentSecret = numAdherentSecret,
        statut = statut,
        telephoneAdherent = telephoneAdherent,
        nomClub = nomClub,
        idClub = idClub,
        codeAbo = codeAbo,
        dateDernierPassage = dateDernierPassage,
        dateEffetDernierContrat = dateEffetDernierContrat,
        dateInscription = dateInscription,
        detailAbo = detailAbo,
        idClubKleo = idClubKleo,
        label = label,
        nomAbo = nomAbo,
        photoAdherent = photoAdherent,
        statutId = statutId,
        uidAdherent = uidAdherent,
        value = value,
        niveauFidelite = niveauFidelite,
        solde = solde,
        nbJourdernierPassage = nbJourdernierPassage,
        nbJourDebutAbo = nbJourDebutAbo,
        firstname = firstname,
        lastname = lastname,
        birthday = birthday,
        gender = gender,
        isFreemium = isFreemium,
        hasPhysicalPass = hasPhysicalPass,
        hasDematerializedPass = hasDematerializedPass,
    )
}

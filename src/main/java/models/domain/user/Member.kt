/*
 * Holds one member's profile, club, subscription and visit data as one value object. As a Kotlin
 * data class, its equality, hashing, copy and toString cover every constructor property, and
 * Serializable lets it pass through Java serialization.
 */
package models.domain.user

import java.io.Serializable
import org.joda.time.DateTime as LocalTime

/**
 * The LocalTime alias is Joda DateTime, so the three dates carry a time zone and may be null.
 * hasDematerializedPass is the only var, so changing it after construction changes equals and
 * hashCode.
 */
data class Member(val memberSince: String,
             val genderStr: String,
             val mailAdherent: String,
             val nomAdherent: String,
             val numAdherent: String,
             val numAdherentSecret: String,
             val statut: String,
             val telephoneAdherent: String,
             val nomClub: String,
             val idClub: Int,
             val codeAbo: String,
             val dateDernierPassage: LocalTime?,
             val dateEffetDernierContrat: LocalTime?,
             val dateInscription: LocalTime?,
             val detailAbo: String,
             val idClubKleo: Int,
             val label: String,
             val nomAbo: String,
             val photoAdherent: String,
             val statutId: Int,
             val uidAdherent: Int,
             val value: Int,
             val niveauFidelite: Int,
             val solde: Int,
             val nbJourdernierPassage: Int,
             val nbJourDebutAbo: Int,
             val firstname: String,
             val lastname: String,
             val birthday: String,
             val gender: Int,
                  val isFreemium: Boolean,
                  val hasPhysicalPass: Boolean,
                  var hasDematerializedPass: Boolean) : Serializable

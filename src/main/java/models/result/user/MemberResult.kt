/*
 * Holds one member's profile, club and subscription data as parsed from JSON, likely by Gson given
 * the SerializedName annotations. Annotated properties read snake_case keys, and the rest match
 * their own property names. Dates are Joda DateTime values, so the parser must know how to build
 * them.
 */
package models.result.user

import org.joda.time.DateTime as DateValue
import com.google.gson.annotations.SerializedName as JsonKey

data class MemberResult(
        val memberSince : String? = null,
        val genderStr : String? = null,
        @field:JsonKey("mail_adherent") val mailAdherent : String? = null,
        @field:JsonKey("nom_adherent") val nomAdherent : String? = null,
        @field:JsonKey("num_adherent") val numAdherent : String? = null,
        @field:JsonKey("num_adherent_secret") val numAdherentSecret : String? = null,
        val statut : String? = null,
        @field:JsonKey("telephone_adherent") val telephoneAdherent : String? = null,
        @field:JsonKey("nom_club") val nomClub : String? = null,
        @field:JsonKey("id_club") val idClub : Int? = null,
        @field:JsonKey("code_abo") val codeAbo : String? = null,
        @field:JsonKey("date_dernier_passage") val dateDernierPassage : DateValue? = null,
        @field:JsonKey("date_effet_dernier_contrat") val dateEffetDernierContrat : DateValue? = null,
        @field:JsonKey("date_inscription") val dateInscription : DateValue? = null,
        @field:JsonKey("detail_abo") val detailAbo : String? = null,
        @field:JsonKey("id_club_kleo") val idClubKleo : Int? = null,
        val label : String? = null,
        @field:JsonKey("nom_abo") val nomAbo : String? = null,
        @field:JsonKey("photo_adherent") val photoAdherent : String? = null,
        val statutId : Int? = null,
        @field:JsonKey("uid_adherent") val uidAdherent : Int? = null,
        val value : Int? = null,
        @field:JsonKey("niveau_fidelite") val niveauFidelite : Int? = null,
        val solde : Int? = null,
        val nbJourdernierPassage : Int? = null,
        val nbJourDebutAbo : Int? = null,
        val firstname : String? = null,
        val lastname : String? = null,
        val birthday : String? = null,
        val gender : Int? = null,
        @field:JsonKey("is_freemium") val isFreemium : Boolean? = null,
        val hasPhysicalPass : Boolean? = true,
        val hasDematerializedPass : Boolean? = false)

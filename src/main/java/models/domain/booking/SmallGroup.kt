/*
 * Immutable booking small-group record that implements java.io.Serializable, so it can go wherever
 * Serializable is required.
 */
package models.domain.booking

import java.io.Serializable

data class SmallGroup(
    val id: Int,
    val title: String,
    val type: PracticeType,
    val imageUrl: String,
    val description: String,
    val kcalMin: Int,
    val kcalMax: Int
) : Serializable

/*
 * Model that Gson fills from JSON, mapping the snake_case keys onto kcalMin, kcalMax and imageUrl.
 */
package models.result.booking

import com.google.gson.annotations.SerializedName

class SmallGroupResult {
	@SerializedName("kcal_max")
	var kcalMax: Int? = null
		/**
		 * Private setters stop callers from changing values, while Gson still writes the fields
		 * directly.
		 */
		private set

	var description: String? = null
		private set

	var id: Int? = null
		private set

	var type: Int? = null
		private set

	@SerializedName("image_url")
	var imageUrl: String? = null
		private set

	@SerializedName("kcal_min")
	var kcalMin: Int? = null
		private set

	var title: String? = null
		private set
}

/*
 * Maps each listed type constructor to a projection of its type parameter descriptor; constructors
 * not in the list get null.
 */
package types.substitution

import descriptors.TypeParameterDescriptor

internal class TypeParameterSubstitution(val typeParameters: ArrayList<TypeConstructor>) : TypeSubstitution() {
	override operator fun get(key: TypeConstructor): TypeProjection? {
		return if (key in typeParameters) {
			TypeUtils.makeProjection(key.declarationDescriptor as TypeParameterDescriptor)
		} else {
			null
		}
	}
}

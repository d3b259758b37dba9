/*
 * Marker interface extending PackageFragmentDescriptor without adding any members.
 */
package builtins;

import descriptors.PackageFragmentDescriptor;

public interface BuiltInsSourceMarker extends PackageFragmentDescriptor {

}

/*
 * Computes built-ins lookups for a BuiltInsContext. Action 0 returns the package views for the
 * built-ins, collections, ranges and annotation packages of the built-ins module. Any other action
 * builds three maps linking each primitive mapping, its type and its array type, wrapped in
 * ClassMappings.
 */
package builtins;

import descriptors.PackageViewDescriptor;

import functions.PickerCallback;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import types.SimpleType;

public final class ClassMappingsProvider implements PickerCallback {
    // Fields
    public final int action;
    public final BuiltInsContext context;

    // Constructor
    public ClassMappingsProvider(BuiltInsContext context, int action) {
        this.action = action;
        this.context = context;
    }

    // Methods
    @Override
    public final Object invoke() {
        switch(action) { 
            case 0: {
                // The package order is fixed by this array, and Arrays.asList returns a fixed-size
                // list over it.
                return Arrays.asList(new PackageViewDescriptor[] { this.context.getBuiltInsModule().getPackage(StandardClassIds.BUILT_INS_PACKAGE_FQ_NAME), this.context.getBuiltInsModule().getPackage(StandardClassIds.COLLECTIONS_PACKAGE_FQ_NAME), this.context.getBuiltInsModule().getPackage(StandardClassIds.RANGES_PACKAGE_FQ_NAME), this.context.getBuiltInsModule().getPackage(StandardClassIds.ANNOTATION_PACKAGE_FQ_NAME) });
            }
            default: {
                EnumMap kotlinJavaToKotlin = new EnumMap(PrimitiveMapping.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // Each primitive adds three entries: mapping to array type, type to array type,
                // and array type back to type. The two HashMaps therefore invert each other while
                // all looked-up types are distinct.
                for (PrimitiveMapping value : PrimitiveMapping.values()) {
                    SimpleType type = BuiltInsContext.getBuiltInType(this.context, value.typeName.asString());
                    SimpleType arrayType = BuiltInsContext.getBuiltInType(this.context, value.arrayTypeName.asString());
                    ((AbstractMap) kotlinJavaToKotlin).put(value, arrayType);
                    hashMap.put(type, arrayType);
                    hashMap2.put(arrayType, type);
                }
                return new ClassMappings(kotlinJavaToKotlin, hashMap, hashMap2);
            }
        }
    }
}

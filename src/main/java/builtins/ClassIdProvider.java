/*
 * Lazily yields a qualified name inside the built-ins package for one primitive mapping. Action 0
 * gives the array type's name, and any other action gives the plain type's name.
 */
package builtins;

import functions.PickerCallback;

import names.FqName;

import runtime.LambdaImpl;

public final class ClassIdProvider extends LambdaImpl implements PickerCallback {
    // Fields
    public final int action;
    public final PrimitiveMapping mapping;

    // Constructor
    public ClassIdProvider(PrimitiveMapping mapping, int action) {
        super(0);
        this.action = action;
        this.mapping = mapping;
    }

    // Methods
    public final FqName getClassId() {
        switch(action) { 
            case 0: {
                // child appends a single segment, so the result is the built-ins package name
                // followed by the mapping's array type name.
                return StandardClassIds.BUILT_INS_PACKAGE_FQ_NAME.child(this.mapping.arrayTypeName);
            }
            default: {
                return StandardClassIds.BUILT_INS_PACKAGE_FQ_NAME.child(this.mapping.typeName);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call getClassId, which switches on the same action code again to pick the
        // name.
        switch(action) { 
            case 0: {
                return getClassId();
            }
            default: {
                return getClassId();
            }
        }
    }
}

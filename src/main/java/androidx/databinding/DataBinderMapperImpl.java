package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new fr.drameza.memberapp.DataBinderMapperImpl());
    }
}

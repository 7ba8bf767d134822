package android.databinding;

/**
 * The merged mapper DataBindingUtil instantiates: it holds the app's mapper, which brings in the mappers it depends
 * on (the scanner's, the support module's and the library's base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralvanix.oa.DataBinderMapperImpl());
    }
}

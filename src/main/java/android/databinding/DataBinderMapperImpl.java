package android.databinding;

/**
 * The merged mapper DataBindingUtil instantiates: it holds the mapper of each module that has data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // com.ralvanix.oa.DataBinderMapperImpl and com.ralvanix.scan.DataBinderMapperImpl are added here by a later issue, once they compile.
    }
}

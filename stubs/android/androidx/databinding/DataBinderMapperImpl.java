// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
// Normally generated into the app: the mapper DataBindingUtil uses, handing on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pitcher.io.com.pitcher.PitcherDataBinderMapper());
    }
}

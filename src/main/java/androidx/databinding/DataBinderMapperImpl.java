package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates. It starts from the app's mapper, which in turn
 * lists the mappers of the modules the app depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valvatra.oversea.DataBinderMapperImpl());
  }
}

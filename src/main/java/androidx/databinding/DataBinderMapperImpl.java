package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates. It hands on to the app's mapper,
 * com.galdador.xctkgl.DataBinderMapperImpl, which MergedDataBinderMapper loads by name on the first
 * lookup it cannot answer; that mapper adds the ones its collectDependencies names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.galdador.xctkgl");
    }
}

package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates. It hands on to the app's mapper,
 * com.galdador.xctkgl.DataBinderMapperImpl, which MergedDataBinderMapper loads by name on the first
 * lookup it cannot answer; that mapper adds the ones its collectDependencies names. The base library's mapper is
 * added here as well, so its bindings work before the app's mapper is built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.galdador.xctkgl");
        addMapper(new com.valvovik.base.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * What the data binding compiler generates for the app: DataBindingUtil builds this class by name
 * and asks it for every binding. It hands on to the app's mapper, and through its
 * collectDependencies() to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.co.valvilio.fashionAndroid.DataBinderMapperImpl());
    }
}

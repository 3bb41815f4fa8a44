// The data-binding compiler would have generated this class.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velrivex.wifitwo.DataBinderMapperImpl());
    }
}

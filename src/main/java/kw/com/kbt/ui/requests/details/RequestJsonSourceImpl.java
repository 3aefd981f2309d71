package kw.com.kbt.ui.requests.details;

public class RequestJsonSourceImpl implements RequestJsonSource {
    private JsonSource typeSource;

    RequestJsonSourceImpl(JsonSource typeSource) {
        this.typeSource = typeSource;
    }

    @Override
    public String getJson() {
        return typeSource.getJson();
    }
}

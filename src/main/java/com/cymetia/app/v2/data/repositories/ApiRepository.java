package com.cymetia.app.v2.data.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cymetia.app.v2.data.responses.ApiError;

import java.lang.reflect.Field;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiRepository {

    // Runs the call and posts its body; a failure posts cls(message) with its ApiError filled in
    public static <T> LiveData<T> fetch(Call<T> call, Class<T> cls) {
        MutableLiveData<T> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.postValue(response.body());
                } else {
                    data.postValue(failure(cls, "Erro no servidor (" + response.code() + ")", response.code(), false));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.postValue(failure(cls, "Falha ao conectar", -1, true));
            }
        });
        return data;
    }

    private static <T> T failure(Class<T> cls, String message, int httpCode, boolean networkFail) {
        try {
            T response = cls.getConstructor(String.class).newInstance(message);
            for (Field field : cls.getDeclaredFields()) {
                if (field.getType() == ApiError.class) {
                    ApiError error = new ApiError();
                    error.setMessage(message);
                    error.setHttpCode(httpCode);
                    error.setNetworkFail(networkFail);
                    field.setAccessible(true);
                    field.set(response, error);
                }
            }
            return response;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

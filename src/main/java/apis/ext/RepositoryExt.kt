/*
 * Converts NetworkResponse results into UiResource values. All three extensions share one error
 * mapping. An API error becomes the exception chosen by its HTTP code, carrying the body's message
 * and code. A network error becomes NoConnectionException, and an unknown failure becomes
 * UnknownException. The extensions differ only in how a success is unwrapped. The two top-level
 * toUiResource functions delegate to the first two extensions, so repositories can pass the
 * response as an argument.
 */
package apis.ext

import apis.GenericApiError
import apis.GenericApiResponse
import apis.HttpExceptionManager
import apis.NetworkResponse
import apis.UiResource

/**
 * Success yields body.data unchanged, including null when D is nullable.
 */
inline fun <D> NetworkResponse<GenericApiResponse<D>, GenericApiError>.toUiResource(): UiResource<D> {
    return when(this){
        is NetworkResponse.Success -> {
            val data = this.body.data
            UiResource.Success(data)
        }

        is NetworkResponse.ApiError -> {
            val exception = HttpExceptionManager.getHttpException(httpCode = this.httpCode)
            // A missing error body gives an empty message and a null response code, while the
            // exception still follows httpCode.
            val errorMessage = this.body?.message ?: ""
            val errorCode = this.body?.code
            UiResource.Error(httpException = exception, message = errorMessage, responseCode = errorCode)
        }

        is NetworkResponse.NetworkError ->{
            // With no server reply there is no body, so the response code comes from the exception
            // itself.
            val exception = HttpExceptionManager.NoConnectionException
            val errorMessage = ""
            UiResource.Error(httpException = exception, message = errorMessage, responseCode = exception.httpCode)
        }

        is NetworkResponse.UnknownError -> {
            val exception = HttpExceptionManager.UnknownException
            // If error or its message is null, toString turns it into the text null rather than an
            // empty string.
            val errorMessage = this.error?.message.toString()
            UiResource.Error(
                httpException = exception,
                message = errorMessage,
                responseCode = exception.httpCode
            )
        }
    }
}

/**
 * Converts the non-null payload type R into the UI type D through the caller's mapper.
 */
inline fun <R : Any, D> NetworkResponse<GenericApiResponse<out R?>, GenericApiError>.toUiResource(mapper: Function1<R, D>): UiResource<D> {
    return when(this){
        is NetworkResponse.Success -> {
            // The mapper accepts only non-null R, so null data skips it and passes through as D by
            // an unchecked cast; a body whose data is null yields Success(null).
            if(this.body.data == null){
                UiResource.Success(this.body.data as D)
            }else{
                val data = mapper(this.body.data)
                UiResource.Success(data)
            }
        }

        is NetworkResponse.ApiError -> {
            val exception = HttpExceptionManager.getHttpException(httpCode = this.httpCode)
            val errorMessage = this.body?.message ?: ""
            val errorCode = this.body?.code
            UiResource.Error(httpException = exception, message = errorMessage, responseCode = errorCode)
        }

        is NetworkResponse.NetworkError ->{
            val exception = HttpExceptionManager.NoConnectionException
            val errorMessage = ""
            UiResource.Error(httpException = exception, message = errorMessage, responseCode = exception.httpCode)
        }

        is NetworkResponse.UnknownError -> {
            val exception = HttpExceptionManager.UnknownException
            val errorMessage = this.error?.message.toString()
            UiResource.Error(
                    httpException = exception,
                    message = errorMessage,
                    responseCode = exception.httpCode,
            )
        }
    }
}

/**
 * For endpoints whose body is the payload itself rather than a GenericApiResponse wrapper: success
 * returns the whole body, and errors map exactly as in toUiResource.
 */
inline fun <D : Any> NetworkResponse<D, GenericApiError>.toUiResourceDiff(): UiResource<D> {
    return when(this){
        is NetworkResponse.Success -> {
            UiResource.Success(this.body)
        }

        is NetworkResponse.ApiError -> {
            val exception = HttpExceptionManager.getHttpException(httpCode = this.httpCode)
            val errorMessage = this.body?.message ?: ""
            val errorCode = this.body?.code
            UiResource.Error(httpException = exception, message = errorMessage, responseCode = errorCode)
        }

        is NetworkResponse.NetworkError ->{
            val exception = HttpExceptionManager.NoConnectionException
            val errorMessage = ""
            UiResource.Error(httpException = exception, message = errorMessage, responseCode = exception.httpCode)
        }

        is NetworkResponse.UnknownError -> {
            val exception = HttpExceptionManager.UnknownException
            val errorMessage = this.error?.message.toString()
            UiResource.Error(
                    httpException = exception,
                    message = errorMessage,
                    responseCode = exception.httpCode,
            )
        }
    }
}

/** The repositories' call form: toUiResource(response) and toUiResource(response, mapper). */
@JvmName("toUiResourceOf")
inline fun <D> toUiResource(response: NetworkResponse<GenericApiResponse<D>, GenericApiError>): UiResource<D> =
    response.toUiResource()

/**
 * JvmName is needed because an extension compiles to a static method that takes its receiver
 * first. Without it, each top-level function and the extension it wraps would share one JVM
 * signature.
 */
@JvmName("toUiResourceOf")
inline fun <R : Any, D> toUiResource(response: NetworkResponse<GenericApiResponse<out R?>, GenericApiError>, mapper: Function1<R, D>): UiResource<D> =
    response.toUiResource(mapper)

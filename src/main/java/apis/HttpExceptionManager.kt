/*
 * Maps HTTP status codes to singleton HttpException objects, each of which returns one fixed code.
 * getHttpException compares the code against ten of these objects: 400, 401, 403, 404, 408, 409,
 * 500, 501, 503 and 511. Any other code falls through to UnknownException. Two objects use
 * negative codes that cannot clash with real HTTP statuses, and getHttpException never returns
 * NoConnectionException.
 */
package apis

import apis.UiResource.Error.HttpException

object HttpExceptionManager {

    /**
     * The first match wins, in the order listed. For example, 404 gives NotFoundException, while
     * 502 or 0 gives UnknownException.
     */
    fun getHttpException(httpCode: Int): HttpException {
        return when (httpCode) {
            BadRequestException.httpCode -> BadRequestException
            UnauthorizedException.httpCode -> UnauthorizedException
            ForbiddenException.httpCode -> ForbiddenException
            NotFoundException.httpCode -> NotFoundException
            InternalServerErrorException.httpCode -> InternalServerErrorException
            NotImplementedException.httpCode -> NotImplementedException
            ServiceUnavailableException.httpCode -> ServiceUnavailableException
            RequestTimeoutException.httpCode -> RequestTimeoutException
            NetworkAuthenticationException.httpCode -> NetworkAuthenticationException
            ConflictException.httpCode -> ConflictException
            else -> UnknownException
        }
    }

    /**
     * getHttpException never returns this object, because no branch of the when compares against
     * -1. A caller has to pick it directly.
     */
    object NoConnectionException : HttpException {
        override val httpCode: Int
            get() = -1
    }

    object BadRequestException : HttpException {
        override val httpCode: Int
            get() = 400
    }

    object ConflictException : HttpException {
        override val httpCode: Int
            get() = 409
    }

    object UnauthorizedException : HttpException {
        override val httpCode: Int
            get() = 401
    }

    object ForbiddenException : HttpException {
        override val httpCode: Int
            get() = 403
    }

    object NotFoundException : HttpException {
        override val httpCode: Int
            get() = 404
    }


    object RequestTimeoutException : HttpException {
        override val httpCode: Int
            get() = 408
    }


    object InternalServerErrorException : HttpException {
        override val httpCode: Int
            get() = 500
    }

    object NotImplementedException : HttpException {
        override val httpCode: Int
            get() = 501
    }


    object ServiceUnavailableException : HttpException {
        override val httpCode: Int
            get() = 503
    }

    object NetworkAuthenticationException : HttpException {
        override val httpCode: Int
            get() = 511
    }

    /**
     * -2 is the fallback for every code the when does not list.
     */
    object UnknownException : HttpException {
        override val httpCode: Int
            get() = -2
    }
}

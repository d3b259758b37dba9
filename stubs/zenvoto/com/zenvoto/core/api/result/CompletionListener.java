// Stand-in for the com.zenvoto marketing SDK, which no registry serves: the listener that SDK calls
// complete, with null on success or the error.
package com.zenvoto.core.api.result;

public interface CompletionListener {
    void onCompleted(Throwable errorCause);
}

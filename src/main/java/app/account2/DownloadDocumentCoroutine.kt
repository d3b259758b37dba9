/*
 * Downloads the document at path through memberRepository and emits the response into
 * imageDetailHolder.
 */
package app.account2

import fr.drameza.memberapp.features.main.account.cool.ImageDetailViewModel

suspend fun ImageDetailViewModel.downloadDocument(path: String) {
    imageDetailHolder.emit(memberRepository.downloadDocument(path))
}

/*
 * Forwards picked local files to the fragment's view model, wrapped in an AddLocalFiles intent.
 */
package com.bytedance.pippit.inputbox.widget

internal class AddLocalFilesAction(private val fragment: InputBoxFragment) : Function1<List<LocalPickedFile>, Unit> {
    override fun invoke(files: List<LocalPickedFile>) {
        fragment.viewModel.dispatch(InputBoxIntent.AddLocalFiles(files))
    }
}

package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.compose.throttledClickable

/** The search history under a blank search field: a tap searches the term at once; "clear all" empties it. */
@Composable
fun LibrarySearchContent(history: List<String>, dispatch: (LibraryIntent) -> Unit) {
    if (history.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = libraryString(R.string.material_search_history), modifier = Modifier.weight(1f))
            libraryButton(libraryString(R.string.edit_search_clean_all_history)) {
                dispatch(LibraryIntent.ClearHistory)
            }
        }
        history.forEach { term ->
            Text(
                text = term,
                modifier = Modifier
                    .fillMaxWidth()
                    .throttledClickable(onClick = { dispatch(LibraryIntent.Search(term, immediate = true)) })
                    .padding(vertical = 8.dp),
            )
        }
    }
}

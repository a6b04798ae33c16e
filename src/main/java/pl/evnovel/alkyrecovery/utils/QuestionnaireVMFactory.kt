/*
 * Returns a new QuestionnaireViewModel built on the given repository, whatever modelClass is
 * requested. The unchecked cast to T means it serves only that view model type.
 */
package pl.evnovel.alkyrecovery.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.evnovel.alkyrecovery.repository.QuestionnaireRepository
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel

class QuestionnaireVMFactory(private val questionnaireRepository: QuestionnaireRepository) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuestionnaireViewModel(questionnaireRepository) as T
    }
}

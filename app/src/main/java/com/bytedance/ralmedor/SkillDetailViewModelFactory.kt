/*
 * Koin definition that builds a SkillDetailViewModel, pulling its SkillDetailRepository from the
 * requesting scope.
 */
package com.bytedance.ralmedor

import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.skilldetail.SkillDetailRepository
import com.bytedance.ralmedor.skilldetail.SkillDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SkillDetailViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, viewModelParams: ParametersHolder): ViewModel {
        // Koin throws here if no SkillDetailRepository definition is resolvable from this scope,
        // so it must be registered first.
        val repository: SkillDetailRepository = scope.get()
        // Injection parameters are unused; only the resolved repository is passed in.
        return SkillDetailViewModel(repository)
    }
}

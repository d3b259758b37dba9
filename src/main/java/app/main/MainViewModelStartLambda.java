/*
 * Clears the session stored in the captured MainSharedViewModel's appPreferences when run as a
 * two-argument suspendable body; create makes a new copy for each continuation, and invoke makes
 * one and runs it at once.
 */
package app.main;

import coroutines.internal.h_2;
import fr.drameza.memberapp.MainSharedViewModel;
import hi.c_2;
import zh.d_2;
import xk.v;
import ai.a_2;
import vh.o_2;
import h7.p_2;

public final class MainViewModelStartLambda extends h_2 implements c_2 {
   public final MainSharedViewModel viewModel;

   public MainViewModelStartLambda(MainSharedViewModel viewModel, d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final d_2 create(Object value, d_2 continuation) {
      return (d_2)(new MainViewModelStartLambda(this.viewModel, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is cast but create ignores that value, so only the view model captured at
      // construction affects what runs.
      return ((MainViewModelStartLambda)this.create((v)scope, (d_2)continuation)).invokeSuspend(o_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
      p_2.j0(result);
      this.viewModel.appPreferences.clearSession();
      return o_2.a;
   }
}

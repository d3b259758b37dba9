/*
 * Zero-argument function that returns the activity's default CreationExtras each time it is
 * called. The super(0) call records an arity of zero. The kind tag picks a switch branch, but
 * every branch makes the same call, so the result depends only on the activity.
 */
package app.main;

import activity.ComponentActivity;
import functions.PickerCallback;
import lambdas.LambdaImpl;
import viewmodel.CreationExtras;

public final class CreationExtrasProvider extends LambdaImpl implements PickerCallback {
	public final ComponentActivity activity;

	/**
	 * Any int is accepted. Values with no case fall to the default branch and give the same result
	 * as values 0, 2, 4, 5 and 6.
	 */
	public final int kind;

	public CreationExtrasProvider(final ComponentActivity activity, final int kind) {
		super(0);
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * The extras are read from the activity on every call and never cached. Two calls may
	 * therefore see different values if the activity's defaults change between them.
	 */
	public final CreationExtras creationExtras() {
		switch (this.kind) {
			case 5: {
				final CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
				return defaultViewModelCreationExtras;
			}
			case 6: {
				final CreationExtras defaultViewModelCreationExtras2 = this.activity.getDefaultViewModelCreationExtras();
				return defaultViewModelCreationExtras2;
			}
			case 4: {
				final CreationExtras defaultViewModelCreationExtras3 = this.activity.getDefaultViewModelCreationExtras();
				return defaultViewModelCreationExtras3;
			}
			case 2: {
				final CreationExtras defaultViewModelCreationExtras4 = this.activity.getDefaultViewModelCreationExtras();
				return defaultViewModelCreationExtras4;
			}
			case 0: {
				final CreationExtras defaultViewModelCreationExtras5 = this.activity.getDefaultViewModelCreationExtras();
				return defaultViewModelCreationExtras5;
			}
			default: {
				final CreationExtras defaultViewModelCreationExtras6 = this.activity.getDefaultViewModelCreationExtras();
				return defaultViewModelCreationExtras6;
			}
		}
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 6: {
				return this.creationExtras();
			}
			case 5: {
				return this.creationExtras();
			}
			case 4: {
				return this.creationExtras();
			}
			case 2: {
				return this.creationExtras();
			}
			case 0: {
				return this.creationExtras();
			}
			default: {
				return this.creationExtras();
			}
		}
	}
}

package android.support.v4.app;

/**
 * DialogFragment with a show that may lose state: it can be shown after the activity saved its
 * state (e.g. from the game's exit), which plain show() would refuse.
 */
public class MoaibotDialogFragment extends DialogFragment {

	/**
	 * Adds this fragment in its own transaction, so the manager owns it from then on.
	 */
	public void show(FragmentManager manager, String tag, boolean allowStateLoss) {
		FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		if (allowStateLoss) {
			// Commits even after the activity saved its state; the fragment may then be missing
			// after a restore.
			ft.commitAllowingStateLoss();
		} else {
			ft.commit();
		}
	}
}

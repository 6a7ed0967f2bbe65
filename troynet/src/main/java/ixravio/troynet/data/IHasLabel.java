package ixravio.troynet.data;

/**
 * generic interface for label
 * @param <TModel> type of label
 */
public interface IHasLabel<TModel> {
	/**
	 * Gives the label that shows this model inside a LabelContainer.
	 */
	Label<TModel> getLabel();
}

package GALVOLIN;

/**
 * Item that carries its own search key. Quizzes keeps its state name here, and QuizManager uses
 * it as the key of its map.
 */
abstract class KeyedItem<KT>
{
	private KT searchKey;

	public KeyedItem(KT key)
	{
		searchKey = key;
	}

	public KT getKey()
	{
		return searchKey;
	}
}

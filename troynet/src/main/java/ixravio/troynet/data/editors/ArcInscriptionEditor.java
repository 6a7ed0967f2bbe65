/*
 * Property editor for an arc inscription that shows only the common net object fields.
 */
package ixravio.troynet.data.editors;

import ixravio.troynet.data.ArcInscription;

public class ArcInscriptionEditor extends NetObjectEditor<ArcInscription>
{
	private static final long serialVersionUID = 7253446842590514023L;
	
	public ArcInscriptionEditor(ArcInscription netObject)
	{
		super(netObject);
	}	
}
